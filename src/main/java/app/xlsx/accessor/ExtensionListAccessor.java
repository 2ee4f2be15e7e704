/*
 * Lets a CTExtensionListImpl be driven through a raw Function. The int argument is passed as the
 * index to getExtArray when selector is 0, and to insertNewExt for every other selector.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {
	public final CTExtensionListImpl target;
	public final int selector;
	
	public ExtensionListAccessor(CTExtensionListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getExtArray((int) obj);
			default : return target.insertNewExt((int) obj);
		}
	}
}
