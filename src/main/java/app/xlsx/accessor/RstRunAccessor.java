/*
 * Serves both child arrays of a CTRstImpl through one Function over an int index, with the
 * selector picking the array and the operation at once.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunAccessor implements Function {
	public final CTRstImpl target;
	public final int selector;
	
	public RstRunAccessor(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		// Selector 0 and 1 get or insert in the RPh array, and 2 gets from the R array; every
		// other value, 3 or negative alike, inserts into R.
		switch (selector) {
			case 0 : return target.getRPhArray((int) obj);
			case 1 : return target.insertNewRPh((int) obj);
			case 2 : return target.getRArray((int) obj);
			default : return target.insertNewR((int) obj);
		}
	}
}
