// Stand-in for the pedestrian library's IPedestrian: marks an agent type as a pedestrian.
package com.anylogic.libraries.pedestrian;

public interface IPedestrian {
}
