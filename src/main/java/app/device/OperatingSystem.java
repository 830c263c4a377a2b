/*
 * Value object describing an operating system: a platform code, version, build version and
 * jailbreak flag, all set at construction. equals compares all four fields, hashCode mixes them in
 * the same order, and toString lists them. Adding a field means updating all three methods.
 */
package app.device;

public final class OperatingSystem extends OperatingSystemBase {
  public final int platform;
  public final String version;
  public final String buildVersion;
  public final boolean jailbroken;

  public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperatingSystemBase) {
      OperatingSystem other = (OperatingSystem) o;
      return platform == other.platform
          && version.equals(other.version)
          && buildVersion.equals(other.buildVersion)
          && jailbroken == other.jailbroken;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in one field's hash and multiplies by the same constant. The boolean adds
    // 1231 or 1237, the same values Boolean.hashCode returns. Both strings must be non-null,
    // because equals and hashCode call methods on them.
    return (((platform ^ 1000003) * 1000003 ^ version.hashCode()) * 1000003 ^ buildVersion.hashCode()) * 1000003
        ^ (jailbroken ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "OperatingSystem{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion
        + ", jailbroken=" + jailbroken + "}";
  }
}
