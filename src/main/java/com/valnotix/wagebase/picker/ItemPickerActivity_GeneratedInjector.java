package com.valnotix.wagebase.picker;

/**
 * Implemented by ActivityC. Hilt_ItemPickerActivity.inject() casts the component to this type.
 */
public interface ItemPickerActivity_GeneratedInjector {
  void injectItemPickerActivity(ItemPickerActivity itemPickerActivity);
}
