/*
 * Removes the element at an int index from a CTRstImpl child array: selector 0 calls removeRPh,
 * and any other selector calls removeR.
 */
package app.xlsx.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunRemover implements Consumer {
	public final CTRstImpl target;
	public final int selector;
	
	public RstRunRemover(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final void accept(Object obj) {
		switch (selector) {
			case 0 : target.removeRPh((int) obj);
					 // This break stops case 0 from falling through and also removing from R.
					 break;
			default : target.removeR((int) obj);
		}
	}
}
