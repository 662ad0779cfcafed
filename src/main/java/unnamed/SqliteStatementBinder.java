/*
 * Adapts an Android SQLiteProgram to the BindableProgram interface by forwarding each bind call
 * and close to the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements BindableProgram {
    public final SQLiteProgram program;

    public SqliteStatementBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        // Index follows SQLiteProgram's rule that bind parameters are numbered from 1.
        this.program.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        // This interface takes the value before the index, so the arguments are swapped for
        // SQLiteProgram.
        this.program.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public final void close() {
        // Closing releases the wrapped program; binding afterwards is not supported by
        // SQLiteProgram.
        this.program.close();
    }
}
