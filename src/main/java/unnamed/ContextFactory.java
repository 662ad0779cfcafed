/*
 * Single-method factory that builds a ContextComponent from a ContextWrapper and options.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ContextFactory {
    ContextComponent create(ContextWrapper contextWrapper, FactoryOptions options);

}
