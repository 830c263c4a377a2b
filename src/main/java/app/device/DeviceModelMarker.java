/*
 * An empty abstract class with no fields or methods, used only as a common type.
 */
package app.device;

public abstract class DeviceModelMarker {}
