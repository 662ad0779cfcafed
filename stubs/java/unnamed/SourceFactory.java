package unnamed;

/** Stand-in for media3's DefaultMediaSourceFactory over a data source factory; the stand-in player reads no media. */
public final class SourceFactory {
    public final DataSourceConfig dataSourceFactory;

    public SourceFactory(DataSourceConfig dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
