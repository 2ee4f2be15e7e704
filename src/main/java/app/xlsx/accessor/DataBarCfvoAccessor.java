/*
 * Adapts a CTDataBarImpl to a raw Function over an int index: selector 0 returns getCfvoArray at
 * that index, and any other selector calls insertNewCfvo there.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarCfvoAccessor implements Function {
	public final CTDataBarImpl target;
	public final int selector;
	
	public DataBarCfvoAccessor(CTDataBarImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getCfvoArray((int) obj);
			default : return target.insertNewCfvo((int) obj);
		}
	}
}
