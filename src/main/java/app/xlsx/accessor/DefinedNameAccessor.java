/*
 * Wraps a CTDefinedNamesImpl as a Function from an int index to a DefinedName element. Selector 0
 * reads it through getDefinedNameArray, and every non-zero selector, negative ones included, calls
 * insertNewDefinedName instead.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {
	public final CTDefinedNamesImpl target;
	public final int selector;
	
	public DefinedNameAccessor(CTDefinedNamesImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getDefinedNameArray((int) obj);
			default : return target.insertNewDefinedName((int) obj);
		}
	}
}
