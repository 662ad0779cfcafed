package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for media3's DataSource.Factory as the player uses it: opens the bytes of a URI (cached under a key). */
public interface DataSourceFactory {
    InputStream open(Uri uri, String cacheKey) throws IOException;
}
