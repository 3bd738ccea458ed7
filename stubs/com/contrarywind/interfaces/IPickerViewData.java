// Stand-in for Android-PickerView's wheel data interface (com.contrarywind:wheelview), not served by Maven Central.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
