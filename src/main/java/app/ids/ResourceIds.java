/*
 * Two fixed arrays of integer resource ids, kept as public constants.
 */
package app.ids;

public final class ResourceIds {
    public static final int[] attrIds = {
        2130968803, 
        2130969046, 
    };
    public static final int[] extraAttrIds = {
        2130968639, 
        2130968957, 
        2130969060, 
        2130969714, 
    };
}
