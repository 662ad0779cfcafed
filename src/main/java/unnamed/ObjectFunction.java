/*
 * Declares a one-argument function over objects, with equals redeclared to accept null.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface ObjectFunction {
    Object apply(Object input);

    @Override
    boolean equals(@CheckForNull Object object);
}
