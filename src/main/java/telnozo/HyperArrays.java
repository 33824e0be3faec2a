/*
 * Declares an empty public class that carries the engine's code-generation annotation.
 */
package telnozo;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays {

}
