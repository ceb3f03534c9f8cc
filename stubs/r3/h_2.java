package r3;

import java.io.File;

/** Stands in for kotlin.io.FilesKt (the __FileReadWriteKt part). */
public final class h_2 {
    public static void b0(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
