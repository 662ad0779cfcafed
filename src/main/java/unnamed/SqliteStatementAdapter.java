/*
 * Wraps an Android SQLiteStatement, passing it to SqliteStatementBinder and also keeping it in a
 * public field.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementAdapter extends SqliteStatementBinder implements SqlStatementHolder {
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
