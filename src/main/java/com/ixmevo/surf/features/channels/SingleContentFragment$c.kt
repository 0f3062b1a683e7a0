package com.ixmevo.surf.features.channels
