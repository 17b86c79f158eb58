/*
 * Declares cleanChild, which AdAdapter.clean calls before it drops the banner view.
 */
package com.a.a.h.g.base;

public interface IAdBaseAdapter
{
    void cleanChild();
}
