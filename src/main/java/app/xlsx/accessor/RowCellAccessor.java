/*
 * Presents a CTRowImpl as a Function from an int index to a C element. Selector 0 returns
 * getCArray at the index, and any other selector returns insertNewC there.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellAccessor implements Function {
	public final CTRowImpl target;
	public final int selector;
	
	public RowCellAccessor(CTRowImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getCArray((int) obj);
			default : return target.insertNewC((int) obj);
		}
	}
}
