/*
 * Interface for a chunk store whose fetch returns BlockRef entries and whose range removal and
 * size use long values.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

import chunks.Chunk;

public interface BlockStore {
    List<BlockRef> fetchBlocks(int count);

    void removeRange(long start,long end);

    boolean addAll(ArrayList blocks);

    void append(Chunk chunk);

    long size();
}
