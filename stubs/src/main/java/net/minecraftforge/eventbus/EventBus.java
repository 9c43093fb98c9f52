// Stand-in for Forge 1.20.1 (not the real Forge): an event bus that calls each registered
// @SubscribeEvent method whose parameter type the posted event has.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
				listeners.add(new Listener(statics ? null : target, method));
	}

	/**
	 * Listeners run in registration order; unlike Forge, this stub ignores priorities and
	 * cancellation, and does not report whether the event was cancelled.
	 */
	@Override
	public void post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (ReflectiveOperationException e) {
				Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				throw cause instanceof RuntimeException runtime ? runtime : new IllegalStateException(cause);
			}
		}
	}
}
