/*
 * Maps a selector to one get or insert call on a CTSharedItemsImpl, applied at the int index
 * passed to apply.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function {
	public final CTSharedItemsImpl target;
	public final int selector;
	
	public SharedItemsAccessor(CTSharedItemsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		// The numbering does not pair get with insert for every array. N is read with 0 but
		// inserted with 9, so selector 9 with index 0 calls insertNewN(0). Any value that is 11 or
		// more, or negative, ends in insertNewD.
		switch (selector) {
			case 0 : return target.getNArray((int) obj);
			case 1 : return target.getMArray((int) obj);
			case 2 : return target.insertNewM((int) obj);
			case 3 : return target.getSArray((int) obj);
			case 4 : return target.insertNewS((int) obj);
			case 5 : return target.getBArray((int) obj);
			case 6 : return target.insertNewB((int) obj);
			case 7 : return target.getEArray((int) obj);
			case 8 : return target.insertNewE((int) obj);
			case 9 : return target.insertNewN((int) obj);
			case 10 : return target.getDArray((int) obj);
			default : return target.insertNewD((int) obj);
		}
	}
}
