/*
 * A checked marker exception with no message or cause; only its type signals the end of input.
 */
package com.ixnevex.cloud.ijkplayersdk.base64;

import java.io.IOException;

/**
 * Thrown by a StreamDecoder block reader when the input has no more data; decodeStream catches
 * it as the normal end of decoding.
 */
public class CEStreamExhausted extends IOException {

    public CEStreamExhausted() {
        super();
    }
}
