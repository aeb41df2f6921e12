// Stand-in for Hilt's ServiceComponentBuilder: binds the service, then builds the service component.
package ic;

import android.app.Service;

public interface d_2 {
    d_2 service(Service service);

    Object build();
}
