/*
 * Empty marker for stores that callers must release with close().
 */
package app.persistence;

import java.io.Closeable;

public interface ResourceStore extends Closeable
{
}
