package com.velbetia.foei.core;

/**
 * The object bindings manager of a FoeiInstance, named by a server config. It has no members yet.
 */
public class ObjectBindingsManager
{
}
