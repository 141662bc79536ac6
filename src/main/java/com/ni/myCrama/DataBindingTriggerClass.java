package com.ni.myCrama;

/**
 * A dummy Java class to provide a trigger for DataBinding class generation.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
