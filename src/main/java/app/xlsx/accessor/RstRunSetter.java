/*
 * Replaces the element at an int index in a CTRstImpl. Selector 0 stores a CTPhoneticRun into the
 * RPh array, and any other selector stores a CTRElt into the R array.
 */
package app.xlsx.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunSetter implements BiConsumer {
	public final CTRstImpl target;
	public final int selector;
	
	public RstRunSetter(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final void accept(Object arg, Object value) {
		switch (selector) {
			case 0 : target.setRPhArray((int) arg, (CTPhoneticRun) value);
					 // Without this break, a case-0 call would fall through into setRArray and
					 // cast the same value to CTRElt.
					 break;
			default : target.setRArray((int) arg, (CTRElt) value);
		}
	}
}
