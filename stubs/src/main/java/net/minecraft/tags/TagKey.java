// Stand-in for Minecraft 1.20.1 (not the real game): a tag and the values in it. In the game a
// data pack fills a tag; here the host adds its values with add.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
	private final Set<T> values = new HashSet<>();

	public void add(T value) {
		values.add(value);
	}

	public boolean contains(T value) {
		return values.contains(value);
	}
}
