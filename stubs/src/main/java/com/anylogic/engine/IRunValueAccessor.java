// Stand-in for the engine's IRunValueAccessor: a host's source of parameter values.
package com.anylogic.engine;

public interface IRunValueAccessor {
}
