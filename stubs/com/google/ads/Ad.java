// Stand-in for the legacy ad SDK's Ad type, which no registry serves: only what MainActivity uses.
package com.google.ads;

public interface Ad {
}
