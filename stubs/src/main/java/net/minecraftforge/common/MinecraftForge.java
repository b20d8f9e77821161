// Stand-in for Forge's MinecraftForge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus() {
		private final List<Method> listeners = new ArrayList<>();

		public void register(Object target) {
			// Accepts only a Class; Forge's bus also takes an object and uses its instance
			// methods.
			Arrays.stream(((Class<?>) target).getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)).forEach(this.listeners::add);
			this.listeners.sort(Comparator.comparing((Method method) -> method.getAnnotation(SubscribeEvent.class).priority()));
		}

		public void post(Object event) {
			for (Method method : this.listeners) {
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException exception) {
						throw new IllegalStateException(exception);
					}
				}
			}
		}
	};
}
