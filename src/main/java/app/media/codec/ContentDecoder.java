/*
 * Turns Base64 text into bytes: decode hands the string to the inherited decodeString. writeBlock
 * reads one group of up to four alphabet characters from the pushback stream and packs their 6-bit
 * values into bytes.
 */
package app.media.codec;

import com.ixnevex.cloud.ijkplayersdk.base64.CEStreamExhausted;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Base64 decoder on top of StreamDecoder: blocks of 4 characters give up to 3 bytes, line breaks
 * and other white space are skipped, '=' padding ends a block early. Used by AesCipher to turn
 * the encrypted play info into bytes.
 */
public class ContentDecoder extends StreamDecoder {

    private static final String ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    public ContentDecoder() {
    }

    /** Decodes a Base64 string to its bytes. */
    public byte[] decode(String content) throws IOException {
        return decodeString(content);
    }

    @Override
    public int getBlockSize() {
        return 4;
    }

    @Override
    public int getMaxLineLength() {
        return 72;
    }

    @Override
    public void writeBlock(PushbackInputStream lineIn, OutputStream aStream, int aBlocksize)
            throws IOException {
        int[] values = new int[4];
        int count = 0;
        int padding = 0;
        // Stops after four characters, counting '=' padding, so "TQ==" ends the block with two
        // values and two pads.
        while (count + padding < 4) {
            int c = lineIn.read();
            if (c == -1) {
                break;
            }
            if (c == '=') {
                padding++;
                continue;
            }
            int v = ALPHABET.indexOf(c);
            if (v < 0) {
                // white space and line breaks between blocks
                continue;
            }
            // A data character after padding is unread so that the next block starts with it
            // instead of losing it.
            if (padding > 0) {
                // data after padding: give it back for the next block
                lineIn.unread(c);
                break;
            }
            values[count++] = v;
        }
        // Skipped characters or end of input alone mean no block was read, and the exception
        // signals that the data is exhausted.
        if (count == 0) {
            throw new CEStreamExhausted();
        }
        // Two values give one byte, three give two and four give three; a lone value gives none.
        // Example: "TWFu" is 19, 22, 5, 46, which gives (19<<2)|(22>>4)=77,
        // ((22<<4)|(5>>2))&0xFF=97 and ((5<<6)|46)&0xFF=110.
        if (count >= 2) {
            aStream.write(((values[0] << 2) | (values[1] >> 4)) & 0xFF);
        }
        if (count >= 3) {
            aStream.write(((values[1] << 4) | (values[2] >> 2)) & 0xFF);
        }
        if (count == 4) {
            aStream.write(((values[2] << 6) | values[3]) & 0xFF);
        }
    }
}
