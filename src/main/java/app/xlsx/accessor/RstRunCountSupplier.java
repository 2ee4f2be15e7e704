/*
 * Reports the current length of one CTRstImpl child array as a boxed Integer. Selector 0 counts
 * the RPh array, and any other selector counts the R array.
 */
package app.xlsx.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunCountSupplier implements Supplier {
	public final CTRstImpl target;
	public final int selector;
	
	public RstRunCountSupplier(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object get() {
		switch (selector) {
			case 0 : return target.sizeOfRPhArray();
			default : return target.sizeOfRArray();
		}
	}
}
