package app.media.codec;

import com.ixnevex.cloud.ijkplayersdk.base64.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 *
 * 输入流解码.
 *
 */
public abstract class StreamDecoder {

    /** Decode one block from the input stream into the output stream.
     * By default there is nothing to decode, so the stream is reported as exhausted.*/
    public void writeBlock(PushbackInputStream lineIn,
        OutputStream aStream, int aBlocksize) throws IOException {
        // Throwing here is the normal end signal. decodeStream catches it and writes the suffix,
        // so a subclass that never overrides this produces only the prefix and suffix.
        throw new CEStreamExhausted();
    }

    /** Stream the bytes to the output stream after doing
     * whatever is appropriate for decoding.*/
    public void decodeStream(InputStream aStream, OutputStream bStream)
    throws IOException {

        int   mStart;
        int   mLSize =0;
        PushbackInputStream los;

        // Every hook receives this pushback wrapper, so a hook may unread a byte it has peeked.
        // With this constructor the pushback buffer holds one byte.
        los = new PushbackInputStream(aStream);

        writePrefix(los,bStream);

        // Only CEStreamExhausted ends the loop normally. Any other IOException propagates, and
        // writeSuffix is skipped.
        try {
            while (true) {
                mLSize = readLineLength(los,bStream);
                // With block size 4 and line length 10, blocks of 4 and 4 are written, then one of
                // 2. With length 8 the loop writes one block and the equality branch writes the
                // second, so no zero-length block follows. A line length of 0 still calls
                // writeBlock once, with length 0.
                mStart = 0;
                // Decode whole blocks of getBlockSize() bytes, then the rest of the line
                while ((mStart + getBlockSize()) < mLSize) {
                    writeBlock(los, bStream, getBlockSize());
                    mStart = mStart + getBlockSize();
                }
                if ((mStart + getBlockSize()) == mLSize) {
                    writeBlock(los, bStream, getBlockSize());
                } else {
                    writeBlock(los, bStream, mLSize - mStart);
                }
                writeLineEnd(los, bStream);
            }
        } catch (CEStreamExhausted e) {
            // End of input reached
            writeSuffix(los, bStream);
        }
    }

    /** Decode the input stream into a byte array.
     * @return    the decoded bytes.*/
    public byte [] decodeToBytes(InputStream aStream) throws IOException{
        ByteArrayOutputStream mO = new ByteArrayOutputStream();

        decodeStream(aStream, mO);
        return (mO.toByteArray());
    }

    /**
     * decode a String into a byte array */

    public byte[] decodeString(String str) throws IOException {

        byte [] mMBuf = new byte[str.length()];
        ByteArrayInputStream mNBufs;
        ByteArrayOutputStream mO;

        // This overload keeps only the low 8 bits of each char, so characters above U+00FF do not
        // reach the decoder unchanged.
        str.getBytes(0, str.length(), mMBuf, 0);
        mNBufs =new ByteArrayInputStream(mMBuf);
        mO = new ByteArrayOutputStream();
        decodeStream(mNBufs, mO);
        return (mO.toByteArray());
    }

    /**
     * Decode bytes from the input stream into a ByteBuffer.
     */
    public ByteBuffer decodeToBuffer(InputStream aStream) throws IOException {
        byte[] outbytes = decodeToBytes(aStream);
        ByteBuffer outbuf = ByteBuffer.wrap(outbytes);
        return outbuf;
    }

    /**
     * Decode the given String into ByteBuffer
     */
    public ByteBuffer decodeStringToBuffer(String str) throws IOException{
        byte [] outbytes = decodeString(str);
        ByteBuffer outbuf = ByteBuffer.wrap(outbytes);
        return outbuf;
    }

    /**
     * Return the number of bytes that are proper for one block.*/
    public abstract int getBlockSize();

    /**
     * Return the maximum number of bytes that can be decoded per line.
     * @return int the maximum number of bytes.
     */
    public abstract int getMaxLineLength();

    /**
     * Handle pre and postfix.
     */
    public void writePrefix(PushbackInputStream lineIn, OutputStream aStream)
    throws IOException {
    }

    public void writeSuffix(PushbackInputStream lineIn, OutputStream aStream)
    throws IOException {
    }

    public void writeLineEnd(PushbackInputStream lineIn, OutputStream aStream)
    throws IOException {
    }

    /** Returns the length of the next line; by default the maximum line length. */
    public int readLineLength(PushbackInputStream lineIn, OutputStream aStream)
    throws IOException {
        // By default every line is getMaxLineLength() long, so decoding runs until a hook throws
        // CEStreamExhausted.
        return (getMaxLineLength());
    }

    /**
     * Reads up to aLength bytes into aBuffer starting at aStart.
     * Returns the number of bytes read, or -1 if the stream ended before any byte.
     */

    public int readBytes(InputStream aStream, byte[] aBuffer, int aStart,
        int aLength) throws IOException {
        int mCnt;

        // -1 is returned only when the very first read hits end of stream. A later end returns the
        // partial count. aBuffer needs room up to aStart + aLength.
        for (mCnt = 0; mCnt < aLength; mCnt++) {
            int mCharacter = aStream.read();
            if (mCharacter == -1) {
                return (mCnt == 0) ? -1 : mCnt;
            }
            aBuffer[mCnt + aStart] = (byte) mCharacter;
        }
        return aLength;
    }
}
