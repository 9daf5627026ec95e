// Stand-in for the game's JsonException.
package net.minecraft.client.util;

import java.io.IOException;

public class JsonException extends IOException {
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
