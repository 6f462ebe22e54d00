/*
 * Plain mutable holder with public fields and no behavior; callers read and write them directly.
 */
package unnamed;

import android.location.Location;

public final class LocationSnapshot {
  public boolean hasFix;
  public Location location;
  public int sequence;
  public LocationOwner owner;
  public byte[] payload;
  public LocationCallback2 delegate;
}
