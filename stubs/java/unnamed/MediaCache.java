package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for media3's SimpleCache with a LeastRecentlyUsedCacheEvictor: one file a key in its folder; a read marks the
 * file used; after a write the least recently used files go until the folder is within maxBytes. Like SimpleCache, one
 * instance a folder at a time: release() frees the folder for the next.
 */
public final class MediaCache {
    private static final Set<String> LOCKED = new HashSet<>();
    private final File dir;
    private final long maxBytes;
    private boolean released;

    public MediaCache(File dir, long maxBytes) {
        synchronized (LOCKED) {
            if (!LOCKED.add(dir.getAbsolutePath())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + dir);
            }
        }
        this.dir = dir;
        this.maxBytes = maxBytes;
        dir.mkdirs();
    }

    private File file(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "." + key.length() + ".exo");
    }

    public synchronized byte[] get(String key) throws IOException {
        checkOpen();
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return Files.readAllBytes(file.toPath());
    }

    public synchronized void put(String key, byte[] data) throws IOException {
        checkOpen();
        if (data.length > maxBytes) {
            return;
        }
        File file = file(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        file.setLastModified(System.currentTimeMillis());
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = getCacheSpace();
        for (int i = 0; total > maxBytes && i < files.length; i++) {
            if (!files[i].equals(file)) {
                total -= files[i].length();
                files[i].delete();
            }
        }
    }

    /** The bytes the cache holds. */
    public synchronized long getCacheSpace() {
        long total = 0L;
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            total += files[i].length();
        }
        return total;
    }

    public synchronized void release() {
        if (!released) {
            released = true;
            synchronized (LOCKED) {
                LOCKED.remove(dir.getAbsolutePath());
            }
        }
    }

    private void checkOpen() {
        if (released) {
            throw new IllegalStateException("The cache was released");
        }
    }
}
