/*
 * Holds a block and a long offset in public final fields, both fixed when constructed.
 */
package storage;

import chunks.ByteSource;
import chunks.Chunk;

public final class BlockRef {

    public final Chunk block;
    public final long offset;

    public BlockRef(ByteSource block,long offset) {
        this.block = block;
        this.offset = offset;
    }
}
