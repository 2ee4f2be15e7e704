/*
 * Turns a CTDxfsImpl into a Function of an int index. Selector 0 returns getDxfArray at that
 * index, and any other selector value returns the result of insertNewDxf there.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
	public final CTDxfsImpl target;
	public final int selector;
	
	public DxfAccessor(CTDxfsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getDxfArray((int) obj);
			default : return target.insertNewDxf((int) obj);
		}
	}
}
