// Stand-in for the engine's LinkToAgentAnimator: the renderer's part that draws links (none here).
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.LinkToAgentCollection;

public interface LinkToAgentAnimator {

	void drawLink(Agent agent, LinkToAgentCollection<?, ?> links, boolean a, boolean b);
}
