// Stand-in for FlycoTabLayout's tab select listener (obfuscated name com.flyco.tablayout.a.b_2, not served):
// a(position) when the selected tab is tapped again, b(position) when another tab is selected.
package com.flyco.tablayout.a;

public interface b_2 {
    void a(int position);

    void b(int position);
}
