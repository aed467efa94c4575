package app.media.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;

/**
 * stream encoder
 *
 */

public abstract class StreamEncoder {
    /** Returns the number of bytes to be stuffed into one line.*/
    public abstract int getBytesPerLine();


    /** Encode one atom.
     * @param    aStream   the stream to write the encoded atom to.
     * @param    mBuf      the input buffer of data from which to take the atom.
     * @param    p_offset  offset into the array
     * @param    len       is always <= getBytesPerAtom().
     */
    public abstract void encodeAtom (OutputStream aStream, byte mBuf[],
        int p_offset, int len) throws IOException;

    /** Returns the number of bytes encoded in one atom.
     * @return  the number of bytes encoded in one atom
     */
    public abstract int getBytesPerAtom ();

    /** Places characters onto the stream to start the logical
     * line.
     * @param oStream  the stream to place the line prefix onto.
     * @param length   the number of bytes on this line.
     */
    public void writeLinePrefix(OutputStream oStream, int length)
    throws IOException {
    }

    /** Fills the buffer from the stream and returns the number of bytes read.
     */
    public int readFully(InputStream in, byte buffer[])
    throws IOException {
        // A count below buffer.length means end of stream was reached. Callers treat such a short
        // read as the last line.
        for (int i = 0; i < buffer.length; i++) {
            int q = in.read();
            if (q == -1) {
                return i;
            }
            buffer[i] = (byte)q;
        }
        return buffer.length;
    }

    /**
     * converts a buffer to a byte array
     */

    private byte[] bufferToBytes(ByteBuffer buffer)
    {
        // The backing array is returned as is only when it is the whole array and fully remaining
        // (position 0, limit equal to capacity). The result then shares storage with the buffer.
        // Otherwise the remaining bytes are copied.
        byte [] bufBytes = null;

        // If buffer wraps an array, use that directly
        if (buffer.hasArray() &&
                (bufBytes = buffer.array()).length == buffer.capacity() && bufBytes.length == buffer.remaining())
        {
            // Either path leaves the buffer consumed, with its position at its limit.
            buffer.position(buffer.limit());
        }
        else
        {
            bufBytes = null;
        }
        if (bufBytes == null)
        {
            bufBytes = new byte[buffer.remaining()];
            buffer.get(bufBytes);
        }
        return bufBytes;
    }

    /**
     * Encode the <code>buffer</code> <code>ByteBuffer</code> to a String.
     *
     * @param buffer the source <code>ByteBuffer</code>.
     * @return the encoded <code>String</code>.
     */
    public String encodeBufferToString(ByteBuffer buffer){
        byte [] bufBytes = bufferToBytes(buffer);

        return encodeBytesToString(bufBytes);
    }

    /**
     * Encode the <code>bytes</code> to a String.
     *
     * @param bufBytes the source <code>byte array</code>.
     * @return the encoded <code>String</code>.
     */
    public String encodeBytesToString(byte [] bufBytes){

        ByteArrayOutputStream pStream = new ByteArrayOutputStream();
        ByteArrayInputStream aStream = new ByteArrayInputStream(bufBytes);
        try {
            encodeStream(aStream, pStream);
            // ISO-8859-1 maps each byte to one char, so the encoded bytes come back unchanged as
            // text. Any failure is rethrown as an Error, not an exception.
            return pStream.toString("8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    /**
     * Encode bytes from the input stream, and write them as text characters
     * to the output stream. This method will run  until the stream does not
     * have  any more bytes.
     *
     * @param inStream the source <code>InputStream</code>
     * @param outStream the destination <code>OutputStream</code>
     */
    public void encodeStream(InputStream inStream, OutputStream outStream)
    throws IOException {
        int         j ;
        int         numBytes;
        // One filled buffer is one output line. If getBytesPerLine() is 0, readFully returns 0 and
        // only writeEnd runs.
        byte        tmpbuffer[] = new byte[getBytesPerLine()];

        // createPrinter has to run before newLine, which prints through the printer field.
        createPrinter(outStream);
        while (true) {
            numBytes = readFully(inStream, tmpbuffer);
            // Empty input writes no prefix and no line, only writeEnd.
            if (numBytes == 0) {
                break;
            }
            writeLinePrefix(outStream, numBytes);
            // With 3 bytes per atom and 7 bytes on the line, atoms start at 0, 3 and 6 with
            // lengths 3, 3 and 1.
            for (j = 0; j < numBytes; j += getBytesPerAtom()) {
                if ((j + getBytesPerAtom()) <= numBytes) {
                    encodeAtom(outStream, tmpbuffer, j, getBytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, j, (numBytes) - j);
                }
            }
            // A separator is written only after a full line. When the input is an exact multiple
            // of the line size, the last full line still gets one, because the end is only found
            // by the next, empty read. With 57 bytes per line, 114 input bytes end with a
            // separator and 100 do not.
            if (numBytes < getBytesPerLine()) {
                break;
            } else {
                newLine(outStream);
            }
        }
        writeEnd(outStream);
    }

    /**
     * Encode bytes from the input buffer , and place the text parts
     * to the output stream. This method will run  until the stream does not
     * have  any more bytes.
     * @param buffer the source <code>ByteBuffer</code>
     * @param outStream the destination <code>OutputStream</code>
     */
    public void encodeBufferTo(ByteBuffer buffer, OutputStream outStream)
    throws IOException {
        byte [] bufBytes = bufferToBytes(buffer);
        encodeBytesTo(bufBytes, outStream);
    }

    /**
     * Encode bytes from the input byte buffer, and place the text parts
     * to the output stream. This method will run  until the stream does not
     * have  any more bytes.
     * @param bufbyte the source<code>byte</code>
     * @param outStream the destination <code>OutputStream</code>
     */
    public void encodeBytesTo(byte [] bufbyte, OutputStream outStream)
    throws IOException {

        ByteArrayInputStream bStream = new ByteArrayInputStream(bufbyte);
        encodeStream(bStream, outStream);
    }

    /**
     * Encode the <code>buffer</code> <code>ByteBuffer</code>. Each encoded
     * line is followed by a line-separator.
     *
     * @param buffer the source <code>ByteBuffer</code>.
     * @return the encoded <code>String</code>.
     */
    public String encodeBufferLinesToString(ByteBuffer buffer) {

        byte [] bufBytes = bufferToBytes(buffer);
        return encodeBytesLinesToString(bufBytes);

    }

    /**
     * Encode the <code>bytes</code> byte array. Each encoded
     * line is followed by a line-separator.
     *
     * @param buffer the source <code>byte array</code>.
     * @return the encoded <code>String</code>.
     */
    public String encodeBytesLinesToString(byte [] buffer) {

        ByteArrayOutputStream ps = new ByteArrayOutputStream();
        ByteArrayInputStream in =  new ByteArrayInputStream(buffer);
        try {
            encodeLinesStream(in, ps);
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        // toString() here uses the platform default charset, while encodeBytesToString uses
        // ISO-8859-1.
        return ps.toString();
    }

    /**
     * Encode bytes from the input stream, and write them as text characters
     * to the output stream. This method will run  until the stream does not
     * have  any more bytes. Each encoded line is followed by a line-separator.
     *
     * @param outStream the destination <code>OutputStream</code>
     * @param inStream the source <code>InputStream</code>
     */
    public void encodeLinesStream(InputStream inStream, OutputStream outStream)
    throws IOException {
        int         j;
        int         numBytes;
        byte        tmpbuffer[] = new byte[getBytesPerLine()];

        createPrinter(outStream);
        while (true) {
            numBytes = readFully(inStream, tmpbuffer);
            if (numBytes == 0) {
                break;
            }
            writeLinePrefix(outStream, numBytes);
            for (j = 0; j < numBytes; j += getBytesPerAtom()) {
                if ((j + getBytesPerAtom()) <= numBytes) {
                    encodeAtom(outStream, tmpbuffer, j, getBytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, j, (numBytes) - j);
                }
            }
            // Unlike encodeStream, every line here is followed by a separator, including a short
            // last one. Empty input still writes none.
            newLine(outStream);
            if (numBytes < getBytesPerLine()) {
                break;
            }
        }
        writeEnd(outStream);
    }

    /**
     * Encode bytes from the input buffer, and place the text parts
     * to the output stream. This method will run  until the stream does not
     * have  any more bytes. Each encoded line is followed by a line-separator.
     *
     * @param buffer the source <code>ByteBuffer</code>
     * @param outStream the destination <code>OutputStream</code>
     */
    public void encodeBufferLinesTo(ByteBuffer buffer, OutputStream outStream)
    throws IOException {
        byte [] bufbytes = bufferToBytes(buffer);
        encodeBytesLinesTo(bufbytes, outStream);
    }

    /**
     * Encode bytes from the input byte array, and place the text parts
     * to the output stream. This method will run  until the stream does not
     * have  any more bytes. Each encoded line is followed by a line-separator.
     *
     * @param buffer the source <code>byte array</code>
     * @param outStream the destination <code>OutputStream</code>
     */
    public void encodeBytesLinesTo(byte [] buffer, OutputStream outStream)
    throws IOException {
        ByteArrayInputStream bStream = new ByteArrayInputStream(buffer);
        encodeLinesStream(bStream, outStream);
    }

    /**
     * Stream for printing to.
     */

    public PrintStream printer;

    /**
     * The printer field is replaced at the start of each encode call and wraps that call's output
     * stream.
     */
    public void createPrinter(OutputStream aStream) throws IOException {
        printer = new PrintStream(aStream);
    }

    public void writeEnd(OutputStream aStream) throws IOException {
    }

    public void newLine(OutputStream aStream) throws IOException {
        // println writes the platform line separator, so the encoded text differs between systems.
        printer.println();
    }

}
