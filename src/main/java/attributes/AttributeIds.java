/*
 * Holds five constant int arrays of attribute ids. attrsA and attrsE begin with the same value,
 * and attrsC and attrsD are empty.
 */
package attributes;

public abstract class AttributeIds {
    public static final int[] attrsA = {16843173, 16843551, 16844359, 2130903094, 2130903713};
    public static final int[] attrsB = {2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583};
    public static final int[] attrsC = {};
    public static final int[] attrsD = {};
    public static final int[] attrsE = {16843173, 16844052};
}
