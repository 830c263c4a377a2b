/*
 * A LinePrinter that sends each line, followed by a line terminator, to the output object given at
 * construction. The writer's actual type has to match the mode; otherwise printLine throws
 * ClassCastException on its first call.
 */
package logging;

import i5.LinePrinter;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class TextPrinter extends LinePrinter {
    public final int mode;
    public final Object writer;

    public TextPrinter(int mode, Object writer) {
        super();
        this.mode = mode;
        this.writer = writer;
    }

    // Mode 0 writes to a PrintStream, any other mode to a PrintWriter.
    public void printLine(String line) {
        switch (this.mode) {
            case 0:
                ((PrintStream) this.writer).println((Object) line);
                return;
            default:
                ((PrintWriter) this.writer).println((Object) line);
                return;
        }
    }
}
