// Stand-in for the pedestrian library's PedGroup: pedestrians walking together (the model makes none).
package com.anylogic.libraries.pedestrian;

public class PedGroup {
}
