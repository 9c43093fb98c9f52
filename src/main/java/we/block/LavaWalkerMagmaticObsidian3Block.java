/*
 * A third class for the same block as LavaWalkerMagmaticObsidianBlock.
 */
package we.block;

public class LavaWalkerMagmaticObsidian3Block extends LavaWalkerMagmaticObsidianBlock {
}
