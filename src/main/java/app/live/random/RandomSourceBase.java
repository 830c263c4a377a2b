/*
 * Chooses one RandomProvider for the whole process during class initialization, then creates the
 * shared RandomIntGenerator that draws from it.
 */
package app.live.random;

import platformrandom.PlatformRandomProvider;
import util.BuildVersion;

public abstract class RandomSourceBase {
   public static final RandomIntGenerator intGenerator;
   public static final RandomProvider randomProvider;

   static {
      Integer sdkVersion = BuildVersion.sdkVersion;
      boolean useThreadLocal = false;
      boolean belowApi34;
      // A null sdkVersion counts as API 34 or later, which selects PlatformRandomProvider. Only a
      // known version below 34 selects ThreadLocalRandomProvider.
      if (sdkVersion != null) {
         belowApi34 = (sdkVersion < 34);
      } else {
         belowApi34 = false;
      }

      if (belowApi34) {
         useThreadLocal = true;
      }

      RandomProvider provider;
      if (useThreadLocal) {
         ThreadLocalRandomProvider threadLocalProvider = new ThreadLocalRandomProvider();
         provider = threadLocalProvider;
      } else {
         provider = new PlatformRandomProvider();
      }

      randomProvider = provider;
      intGenerator = new RandomIntGenerator();
   }
}
