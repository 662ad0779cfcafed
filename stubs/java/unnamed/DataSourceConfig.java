package unnamed;

/** Stand-in for media3's DefaultHttpDataSource.Factory: the user agent, transfer listener and flags it is given (nothing is fetched). */
public final class DataSourceConfig {
    public final int kind;
    public String agent;
    public Object listener;
    public int flags;

    public DataSourceConfig(int kind) {
        this.kind = kind;
    }
}
