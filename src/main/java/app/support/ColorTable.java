/*
 * Holds one table's id and its three colour arrays, one per pixel depth: 2-bit, 4-bit and 8-bit
 * indexes. The arrays are stored as given, not copied.
 */
package app.support;

/** A DVB colour lookup table: its id and its 4-, 16- and 256-entry colours. */
public final class ColorTable {
    public final int id;
    public final int[] clutEntries2Bit;
    public final int[] clutEntries4Bit;
    public final int[] clutEntries8Bit;

    public ColorTable(int id, int[] clutEntries2Bit, int[] clutEntries4Bit, int[] clutEntries8Bit) {
        this.id = id;
        this.clutEntries2Bit = clutEntries2Bit;
        this.clutEntries4Bit = clutEntries4Bit;
        this.clutEntries8Bit = clutEntries8Bit;
    }
}
