// Stand-in for the engine's TableInput: a database row for agent setup (the model passes none).
package com.anylogic.engine.database;

public class TableInput {
}
