package unnamed;

/** Stand-in for media3's DefaultMediaSourceFactory: the player's media come through its data source factory. */
public final class CachingSourceFactory {
    public final DataSourceFactory dataSourceFactory;

    public CachingSourceFactory(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
