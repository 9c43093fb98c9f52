/*
 * Same block as LavaWalkerMagmaticObsidianBlock under a separate class.
 */
package we.block;

public class LavaWalkerMagmaticObsidian2Block extends LavaWalkerMagmaticObsidianBlock {
}
