package ui.lazygrid;

import java.util.ArrayList;

public interface GridCells {
    public ArrayList calculateCells(t2.c_2 density, int availableSize, int spacing);

    /**
     * Grid cells with a fixed number of slots in the grid layout axis.
     */
    final class Fixed implements GridCells {
        public final int count;

        /**
         * Creates grid cells with two slots in the grid layout axis.
         */
        public Fixed() {
            super();
            // The only constructor fixes the slot count at two.
            this.count = 2;
        }

        @Override
        public final ArrayList calculateCells(t2.c_2 density, int gridSize, int mainAxisSpacing) {
            return GridSlots.calculateSizes(gridSize, count, mainAxisSpacing);
        }

        @Override
        public final boolean equals(Object object) {
            if (!(object instanceof Fixed)) {
                return false;
            }
            return count == ((Fixed) object).count;
        }

        @Override
        public final int hashCode() {
            // Negating count keeps hashCode consistent with equals, which compares count alone.
            return -count;
        }
    }

    /**
     * Grid cells whose number of slots depends on the available space.
     */
    final class Adaptive implements GridCells {
        public final float minSize;

        /**
         * A [GridCells] instance to create a dynamic number of adaptive columns or rows based on available
         * space. The number of slots in the grid layout axis is decided by the available space in the grid
         * layout axis and the [minSize] passed in.
         *
         * @param minSize the minimum size in dp of the slots in the grid layout axis
         */
        public Adaptive(float minSize) {
            super();
            this.minSize = minSize;
            // Zero and negative sizes, including negative zero, are rejected here.
            if (Float.compare(minSize, 0) <= 0) {
                String msg = "Provided min size " + t2.f_2.b(minSize) + " should be larger than zero.";
                throw new IllegalArgumentException(msg.toString());
            }
        }

        @Override
        public final ArrayList calculateCells(t2.c_2 density, int availableSize, int spacing) {
            // Trailing spacing is added back because n slots need only n-1 gaps. With
            // availableSize 330, spacing 10 and density.W(minSize) 100, n = 340 / 110 = 3. When
            // nothing fits, one slot is still used.
            int n = Math.max((availableSize + spacing) / (density.W(minSize) + spacing), 1);
            return GridSlots.calculateSizes(availableSize, n, spacing);
        }

        @Override
        public final boolean equals(Object object) {
            if (!(object instanceof Adaptive)) {
                return false;
            }
            return t2.f_2.a(minSize, ((Adaptive) object).minSize);
        }

        @Override
        public final int hashCode() {
            // Hash is built from the raw float bits of minSize.
            return Float.floatToIntBits(minSize);
        }
    }
}
