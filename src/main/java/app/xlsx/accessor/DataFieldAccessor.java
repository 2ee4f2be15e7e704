/*
 * Exposes the data field array of a CTDataFieldsImpl as a raw Function keyed by an int index.
 * Selector 0 fetches through getDataFieldArray, and every other selector inserts through
 * insertNewDataField.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldAccessor implements Function {
	public final CTDataFieldsImpl target;
	public final int selector;
	
	public DataFieldAccessor(CTDataFieldsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getDataFieldArray((int) obj);
			default : return target.insertNewDataField((int) obj);
		}
	}
}
